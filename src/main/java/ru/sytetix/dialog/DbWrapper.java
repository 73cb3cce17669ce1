package ru.sytetix.dialog;

/**
 * Обертка для доступа в базу данных.
 * Реализована в виде синглтона.
 */
public class DbWrapper implements CrudDb {

    ////////////////// Инициализация DbWrapper'а

    public static DbWrapper sInstance;

    /**
     * Lazy creation without synchronization. Since sInstance is public and can be replaced, a
     * second instance is possible if two threads call this first or the field is reassigned.
     */
    public static DbWrapper getInstance() {
        if (sInstance == null) sInstance = new DbWrapper();
        return sInstance;
    }
}
