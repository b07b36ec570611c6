/*
 * Writes descriptors to an in-memory object stream and reads them back, checking that every
 * non-default setting survives the trip.
 */
package net.sf.r4h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.sf.r4h.Order.CaseSensitivity;
import net.sf.r4h.Order.NullsPosition;
import net.sf.r4h.Order.SortingDirection;
import net.sf.r4h.Restrictions.ExampleRestriction;
import net.sf.r4h.Restrictions.Type;
import org.junit.Test;

public class SerializationTest {
    
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
    
    @Test
    public void descriptorsComeBackTheSame() throws Exception {
        // Every setting here differs from its default, so a field dropped during serialization
        // would come back as the default and fail an assert.
        Order order = roundTrip(Order.desc("owner.name").ignoreCase().nullsLast());
        assertEquals("owner.name", order.getSortedFieldPath());
        assertEquals(SortingDirection.DESCENDING, order.getSortingDirection());
        assertEquals(CaseSensitivity.INSENSITIVE, order.getGetCaseSensitivity());
        assertEquals(NullsPosition.LAST, order.getNullsPosition());
        
        // Mixes the shared null flag with example-specific flags, so fields at both levels of the
        // restriction are covered.
        ExampleRestriction example = roundTrip(Restrictions.example().disabledIfValueIsNull().enableLike()
                .excludeNone());
        assertEquals(Type.EXAMPLE, example.getType());
        assertTrue(example.isDisabledIfValueIsNull());
        assertTrue(example.isLikeEnabled());
        assertTrue(example.isExcludeNone());
        
        Page page = roundTrip(new Page(4, 50));
        assertEquals(4, page.getNumber());
        assertEquals(50, page.getSize());
    }
    
}
