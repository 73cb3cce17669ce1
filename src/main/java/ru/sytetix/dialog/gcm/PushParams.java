package ru.sytetix.dialog.gcm;

import d.e.b.a.c_2;

public class PushParams {

    /**
     * JSON key "type" picks the push action; any unknown or missing value falls back to the
     * default.
     */
    @c_2("type")
    public String type;
}
