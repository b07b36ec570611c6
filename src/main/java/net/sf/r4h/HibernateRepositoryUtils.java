/*
 * Static helpers that turn varargs into arrays, so property names, restrictions and values can be
 * written inline, and that build Page objects; the one-letter forms return the same result as
 * their long forms.
 */
package net.sf.r4h;

public class HibernateRepositoryUtils {
    
    public static String[] properties(String... properties) {
        // The varargs array is returned as is: a call with no arguments gives an empty array.
        return properties;
    }
    
    /**
     * Overloaded with p(int, int) below, and Java picks between them by argument types.
     */
    public static String[] p(String... properties) {
        return properties(properties);
    }
    
    
    public static Restrictions.Restriction[] restrictions(Restrictions.Restriction... restrictions) {
        return restrictions;
    }
    
    public static Restrictions.Restriction[] r(Restrictions.Restriction... restrictions) {
        return restrictions(restrictions);
    }
    
    
    public static Object[] values(Object... values) {
        return values;
    }
    
    public static Object[] v(Object... values) {
        return values;
    }
    
    
    public static Page page(int number, int size) {
        return new Page(number, size);
    }
    
    public static Page p(int number, int size) {
        return new Page(number, size);
    }
    
}
