/*
 * Checks that the argument helpers return their input arrays and that the page helpers build a
 * page with the given number and size.
 */
package net.sf.r4h;

import static net.sf.r4h.HibernateRepositoryUtils.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.sf.r4h.Restrictions.Restriction;
import org.junit.Test;

public class HibernateRepositoryUtilsTest {
    
    @Test
    public void argumentHelpersGiveBackWhatTheyWereHanded() {
        assertArrayEquals(new String[] {"name", "id"}, p("name", "id"));
        String[] names = {"name", "id"};
        // Handing an existing array to a varargs parameter passes that array itself, so assertSame
        // proves the helpers neither copy nor wrap it.
        assertSame(names, properties(names));
        assertSame(names, p(names));
        Restriction[] restrictions = {Restrictions.equal(), Restrictions.isNull()};
        assertSame(restrictions, restrictions(restrictions));
        assertSame(restrictions, r(restrictions));
        Object[] values = {"Smith", 7};
        assertSame(values, values(values));
        assertSame(values, v(values));
    }
    
    @Test
    public void pageHelpersHoldNumberAndSize() {
        assertPage(3, 25, page(3, 25));
        // p(3, 25) resolves to the int overload, not the varargs one, and must build the same page
        // as page(3, 25).
        assertPage(3, 25, p(3, 25));
    }
    
    private static void assertPage(int number, int size, Page page) {
        assertEquals(number, page.getNumber());
        assertEquals(size, page.getSize());
    }
    
}
