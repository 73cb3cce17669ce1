/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package ru.sytetix.dialog.model.server.websocket;

public class TypingEvent {
}
