package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

/**
 * Status is kept as raw text; null when absent.
 */
public class ProceedingResponse {

    @c_2("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
