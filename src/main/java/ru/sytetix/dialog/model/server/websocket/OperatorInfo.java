package ru.sytetix.dialog.model.server.websocket;

import d.e.b.a.c_2;

/**
 * The id stays 0 when the key is missing.
 */
public class OperatorInfo {

    @c_2("name")
    public String name;

    @c_2("id")
    public int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
