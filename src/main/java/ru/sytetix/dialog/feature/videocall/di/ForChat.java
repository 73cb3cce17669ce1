/*
 * A runtime-retained annotation used to mark the chat component, module and provider method.
 */
package ru.sytetix.dialog.feature.videocall.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForChat {
}
