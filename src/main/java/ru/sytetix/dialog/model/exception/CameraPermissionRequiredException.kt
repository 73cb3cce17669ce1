/*
 * Signals a missing camera permission and has no message.
 */
package ru.sytetix.dialog.model.exception

class CameraPermissionRequiredException : Exception()
