/*
 * Minimal holder for a value that may be null: isEmpty reports null, and get returns the value or
 * throws NoSuchElementException.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import java.util.NoSuchElementException;

public class Optional<M> {
    public final M optional;

    public Optional(M optional) {
        this.optional = optional;
    }
    public M get(){
        if(optional == null) throw new NoSuchElementException("No value present");
        return optional;
    }
    public boolean isEmpty(){
        return optional == null;
    }
}
