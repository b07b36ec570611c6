/*
 * Holds a page number and size for paged reads; both final fields are set once in the constructor
 * and the class is serializable, so a page can be written out and read back unchanged.
 */
package net.sf.r4h;

import java.io.Serializable;

/**
 * Which page of a result to read: the page number and the page size, kept as they were given.
 */
public class Page implements Serializable {
    
    private static final long serialVersionUID = 3817264509127735012L;
    
    private final int number;
    
    private final int size;
    
    /**
     * Holds both values as given; nothing checks them.
     */
    public Page(int number, int size) {
        this.number = number;
        this.size = size;
    }
    
    /**
     * The page number, as given to the constructor.
     */
    public int getNumber() {
        return number;
    }
    
    /**
     * The page size, as given to the constructor.
     */
    public int getSize() {
        return size;
    }
    
}
