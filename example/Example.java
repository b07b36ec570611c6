/*
 * Builds the sort order, restriction and paging descriptors by chaining their modifiers, then
 * prints what each getter reports, so every printed value reflects the calls made before it. The
 * helpers p, r and v gather loose arguments into the arrays a repository call takes, and p with
 * two ints makes a page instead.
 */
import static net.sf.r4h.HibernateRepositoryUtils.p;
import static net.sf.r4h.HibernateRepositoryUtils.r;
import static net.sf.r4h.HibernateRepositoryUtils.v;

import java.util.Arrays;

import net.sf.r4h.Order;
import net.sf.r4h.Page;
import net.sf.r4h.Restrictions;

/**
 * Builds the descriptors a repository takes, as a caller would, and prints what each one holds.
 */
public class Example {
    
    public static void main(String[] args) {
        Order order = Order.asc("name").ignoreCase().nullsLast();
        System.out.println("order: " + order.getSortedFieldPath() + " " + order.getSortingDirection() + " "
                + order.getGetCaseSensitivity() + " nulls " + order.getNullsPosition());
        
        // disabledIfValueIsNull returns the case-aware subtype, which is what lets caseInsensitive
        // follow it in the same chain.
        Restrictions.CaseAwareRestriction equal = Restrictions.equal().disabledIfValueIsNull().caseInsensitive();
        System.out.println("equal: disabledIfValueIsNull=" + equal.isDisabledIfValueIsNull() + " caseSensitive="
                + equal.isCaseSensitive());
        
        Restrictions.EmptinessAwareRestriction in = Restrictions.in().disableIfEmpty();
        System.out.println("in: disabledIfValueIsEmpty=" + in.isDisabledIfValueIsEmpty());
        
        Restrictions.ExampleRestriction example = Restrictions.example().enableLike();
        System.out.println("example: likeEnabled=" + example.isLikeEnabled() + " caseIgnored="
                + example.isCaseIgnored());
        
        String[] properties = p("name", "id");
        Restrictions.Restriction[] restrictions = r(equal, in);
        // The list stays a single element, so values has length two and prints as [Smith, [1, 2,
        // 3]].
        Object[] values = v("Smith", Arrays.asList(1, 2, 3));
        System.out.println("properties: " + Arrays.toString(properties) + ", restrictions: " + restrictions.length
                + ", values: " + Arrays.toString(values));
        
        Page page = p(2, 20);
        System.out.println("page: number " + page.getNumber() + ", size " + page.getSize());
    }
    
}
