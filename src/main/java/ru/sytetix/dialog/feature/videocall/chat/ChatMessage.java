/*
 * One chat line: its text, a timestamp, and a UserType marking whether this user or the companion
 * wrote it.
 */
package ru.sytetix.dialog.feature.videocall.chat;

import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;

public class ChatMessage {
	public String text;
	public long time;
	public SocketChatMessage.UserType type;

	public ChatMessage(String text, long time, SocketChatMessage.UserType type) {
		this.text = text;
		this.time = time;
		this.type = type;
	}
}
