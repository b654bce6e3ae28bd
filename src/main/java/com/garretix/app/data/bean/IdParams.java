package com.garretix.app.data.bean;

/**
 * An id wrapped as an object for list entries in request bodies.
 */
public class IdParams {

    private String id;

    public IdParams(String id) {
        this.id = id;
    }
}
