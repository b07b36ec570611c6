/*
 * Describes one sort key: a field path, a direction, case sensitivity and where nulls go. The
 * static factories fix path and direction when the object is created. ignoreCase, nullsFirst and
 * nullsLast then change that same instance and return it for chaining. So an Order shared between
 * callers changes for all of them.
 */
package net.sf.r4h;

import java.io.Serializable;

public class Order implements Serializable {
    
    /**
     * These four constants are the field paths used by the ById, ByName, ByDate and ByTime
     * shortcut factories.
     */
    private static final String TIME = "time";
    
    private static final String DATE = "date";
    
    private static final String NAME = "name";
    
    private static final String ID = "id";
    
    private static final long serialVersionUID = -6294213434967991404L;
    
    public enum SortingDirection {
        ASCENDING, DESCENDING
    }
    
    public enum CaseSensitivity {
        SENSITIVE, INSENSITIVE
    }
    
    public enum NullsPosition {
        NOT_SPECIFIED, FIRST, LAST
    }
    
    private String sortedFieldPath;
    
    private SortingDirection sortingDirection;
    
    /**
     * The defaults hold until ignoreCase, nullsFirst or nullsLast is called, and no method sets
     * either field back.
     */
    private CaseSensitivity caseSensitivity = CaseSensitivity.SENSITIVE;
    
    private NullsPosition nullsPosition = NullsPosition.NOT_SPECIFIED;
    
    public NullsPosition getNullsPosition() {
        return nullsPosition;
    }
    
    /**
     * Leaves both path and direction null, and only code inside this class can call it.
     */
    private Order() {
        this(null, null);
    }
    
    private Order(String sortedFieldPath, SortingDirection sortingDirection) {
        this.sortedFieldPath = sortedFieldPath;
        this.sortingDirection = sortingDirection;
    }
    
    public static Order asc(String sortedFieldPath) {
        return new Order(sortedFieldPath, SortingDirection.ASCENDING);
    }
    
    public static Order ascById() {
        return new Order(ID, SortingDirection.ASCENDING);
    }
    
    public static Order ascByName() {
        return new Order(NAME, SortingDirection.ASCENDING);
    }
    
    public static Order ascByDate() {
        return new Order(DATE, SortingDirection.ASCENDING);
    }
    
    public static Order ascByTime() {
        return new Order(TIME, SortingDirection.ASCENDING);
    }
    
    public static Order desc(String sortedFieldPath) {
        return new Order(sortedFieldPath, SortingDirection.DESCENDING);
    }
    
    public static Order descById() {
        return new Order(ID, SortingDirection.DESCENDING);
    }
    
    public static Order descByName() {
        return new Order(NAME, SortingDirection.DESCENDING);
    }
    
    public static Order descByDate() {
        return new Order(DATE, SortingDirection.DESCENDING);
    }
    
    public static Order descByTime() {
        return new Order(TIME, SortingDirection.DESCENDING);
    }
    
    /**
     * Changes this instance rather than a copy and returns it, so it can be chained, as in
     * asc("name").ignoreCase().nullsLast().
     */
    public Order ignoreCase() {
        this.caseSensitivity = CaseSensitivity.INSENSITIVE;
        return this;
    }
    
    /**
     * Returns SENSITIVE unless ignoreCase has been called on this instance.
     */
    public CaseSensitivity getGetCaseSensitivity() {
        return caseSensitivity;
    }
    
    public String getSortedFieldPath() {
        return sortedFieldPath;
    }
    
    public SortingDirection getSortingDirection() {
        return sortingDirection;
    }
    
    public Order nullsFirst() {
        nullsPosition = NullsPosition.FIRST;
        return this;
    }
    
    /**
     * nullsFirst and nullsLast overwrite the same field, so the last call wins:
     * desc("date").nullsFirst().nullsLast() ends with LAST.
     */
    public Order nullsLast() {
        nullsPosition = NullsPosition.LAST;
        return this;
    }
    
}
