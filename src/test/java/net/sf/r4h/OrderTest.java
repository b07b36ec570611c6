/*
 * Tests the Order factories and modifiers: each factory sets the field path and direction with
 * default case and nulls handling, and each modifier changes the same instance in place.
 */
package net.sf.r4h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.sf.r4h.Order.CaseSensitivity;
import net.sf.r4h.Order.NullsPosition;
import net.sf.r4h.Order.SortingDirection;
import org.junit.Test;

public class OrderTest {
    
    /**
     * Also pins the defaults, case SENSITIVE and nulls NOT_SPECIFIED, so a factory that set either
     * would fail here.
     */
    private static void assertOrder(String path, SortingDirection direction, Order order) {
        assertEquals(path, order.getSortedFieldPath());
        assertEquals(direction, order.getSortingDirection());
        assertEquals(CaseSensitivity.SENSITIVE, order.getGetCaseSensitivity());
        assertEquals(NullsPosition.NOT_SPECIFIED, order.getNullsPosition());
    }
    
    @Test
    public void sortsByNamedField() {
        assertOrder("owner.name", SortingDirection.ASCENDING, Order.asc("owner.name"));
        assertOrder("owner.name", SortingDirection.DESCENDING, Order.desc("owner.name"));
    }
    
    @Test
    public void shortcutsSortByTheirField() {
        // Each shortcut is asc or desc on a fixed field name: id, name, date or time.
        assertOrder("id", SortingDirection.ASCENDING, Order.ascById());
        assertOrder("id", SortingDirection.DESCENDING, Order.descById());
        assertOrder("name", SortingDirection.ASCENDING, Order.ascByName());
        assertOrder("name", SortingDirection.DESCENDING, Order.descByName());
        assertOrder("date", SortingDirection.ASCENDING, Order.ascByDate());
        assertOrder("date", SortingDirection.DESCENDING, Order.descByDate());
        assertOrder("time", SortingDirection.ASCENDING, Order.ascByTime());
        assertOrder("time", SortingDirection.DESCENDING, Order.descByTime());
    }
    
    @Test
    public void modifiersChangeSameOrderAndLastNullsCallWins() {
        Order order = Order.asc("name");
        // assertSame shows the modifier returns this rather than a new order, so chains and later
        // calls mutate one object.
        assertSame(order, order.ignoreCase());
        assertEquals(CaseSensitivity.INSENSITIVE, order.getGetCaseSensitivity());
        assertSame(order, order.nullsFirst());
        assertEquals(NullsPosition.FIRST, order.getNullsPosition());
        assertSame(order, order.nullsLast());
        assertEquals(NullsPosition.LAST, order.getNullsPosition());
        // Nulls position is one value, so after nullsFirst, nullsLast, nullsFirst it reads FIRST;
        // the calls neither accumulate nor refuse to switch back.
        order.nullsFirst();
        assertEquals(NullsPosition.FIRST, order.getNullsPosition());
    }
    
}
