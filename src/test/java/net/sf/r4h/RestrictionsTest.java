/*
 * Tests the Restrictions factories: each returns a restriction of its Type, comparisons and like
 * can be made case-insensitive, only IN and NOT_IN carry the disable-if-empty flag, and example
 * restrictions carry four flags of their own. The shared null flag is checked on every subtype to
 * show that setting it keeps the subtype's own methods callable in the same chain.
 */
package net.sf.r4h;

import static net.sf.r4h.Restrictions.*;
import static net.sf.r4h.Restrictions.Type.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RestrictionsTest {
    
    @Test
    public void comparisonsAreCaseAwareOfTheirType() {
        assertCaseAware(LESS, less());
        assertCaseAware(LESS_OR_EQUAL, lessOrEqual());
        assertCaseAware(EQUAL, equal());
        assertCaseAware(NOT_EQUAL, notEqual());
        assertCaseAware(GREATER_OR_EQUAL, greaterOrEqual());
        assertCaseAware(GREATER, greater());
        assertCaseAware(LIKE, like());
    }
    
    /**
     * A fresh comparison starts case-sensitive, and caseInsensitive flips that on the same object
     * it returns.
     */
    private static void assertCaseAware(Type type, CaseAwareRestriction restriction) {
        assertEquals(type, restriction.getType());
        assertTrue(restriction.isCaseSensitive());
        assertSame(restriction, restriction.caseInsensitive());
        assertFalse(restriction.isCaseSensitive());
    }
    
    @Test
    public void otherRestrictionsAreOfTheirType() {
        // Only the Type is asserted for these factories; their other flags are not examined here.
        assertEquals(ILIKE, ilike().getType());
        assertEquals(IS_EMPTY, isEmpty().getType());
        assertEquals(NOT_EMPTY, notEmpty().getType());
        assertEquals(IS_NULL, isNull().getType());
        assertEquals(NOT_NULL, notNull().getType());
        assertEquals(SIZE_LESS, sizeLess().getType());
        assertEquals(SIZE_LESS_OR_EQUAL, sizeLessOrEqual().getType());
        assertEquals(SIZE_EQUAL, sizeEqual().getType());
        assertEquals(SIZE_GREATER_OR_EQUAL, sizeGreaterOrEqual().getType());
        assertEquals(SIZE_GREATER, sizeGreater().getType());
        assertEquals(PROPERTY_LESS, propertyLess().getType());
        assertEquals(PROPERTY_LESS_OR_EQUAL, propertyLessOrEqual().getType());
        assertEquals(PROPERTY_EQUAL, propertyEqual().getType());
        assertEquals(PROPERTY_GREATER_OR_EQUAL, propertyGreaterOrEqual().getType());
        assertEquals(PROPERTY_GREATER, propertyGreater().getType());
    }
    
    @Test
    public void membershipRestrictionsCanBeDisabledIfEmpty() {
        assertEquals(IN, in().getType());
        EmptinessAwareRestriction notIn = notIn();
        assertEquals(NOT_IN, notIn.getType());
        // The empty flag starts false and disableIfEmpty sets it on the same instance it returns.
        assertFalse(notIn.isDisabledIfValueIsEmpty());
        assertSame(notIn, notIn.disableIfEmpty());
        assertTrue(notIn.isDisabledIfValueIsEmpty());
    }
    
    @Test
    public void emptinessAwareConstructorRefusesOtherTypesAndNull() {
        // Looping over Type.values() checks every enum value without listing it: each one except
        // IN and NOT_IN must be refused.
        for (Type type : Type.values()) {
            if (type != IN && type != NOT_IN) {
                assertRefused(type);
            }
        }
        assertRefused(null);
    }
    
    /**
     * fail throws an AssertionError, which the catch for IllegalArgumentException does not take,
     * so an accepted type fails the test while a refusal passes silently.
     */
    private static void assertRefused(Type type) {
        try {
            new EmptinessAwareRestriction(type);
            fail("accepted " + type);
        } catch (IllegalArgumentException expected) {
        }
    }
    
    @Test
    public void exampleFlagsStartOffAndEachTurnsOnItsOwn() {
        ExampleRestriction example = example();
        assertEquals(EXAMPLE, example.getType());
        assertExampleFlags(example, false, false, false, false);
        assertSame(example, example.ignoreCase());
        assertExampleFlags(example, true, false, false, false);
        // Each further setter is tried on a fresh example, showing that it turns on only its own
        // flag and leaves the other three false.
        assertExampleFlags(example().enableLike(), false, true, false, false);
        assertExampleFlags(example().excludeZeroes(), false, false, true, false);
        assertExampleFlags(example().excludeNone(), false, false, false, true);
    }
    
    private static void assertExampleFlags(ExampleRestriction example, boolean caseIgnored, boolean like,
            boolean zeroesExcluded, boolean excludeNone) {
        assertEquals(caseIgnored, example.isCaseIgnored());
        assertEquals(like, example.isLikeEnabled());
        assertEquals(zeroesExcluded, example.areZeroesExcluded());
        assertEquals(excludeNone, example.isExcludeNone());
    }
    
    @Test
    public void disabledIfValueIsNullSetsFlagAndKeepsSubtype() {
        // disabledIfValueIsNull starts false and is set on the same instance it returns.
        Restriction isNull = isNull();
        assertFalse(isNull.isDisabledIfValueIsNull());
        assertSame(isNull, isNull.disabledIfValueIsNull());
        assertTrue(isNull.isDisabledIfValueIsNull());
        
        // Each chain compiles only because disabledIfValueIsNull returns the restriction's own
        // subtype, so the subtype's modifier can follow; the asserts then show both flags were
        // kept.
        CaseAwareRestriction equal = equal().disabledIfValueIsNull().caseInsensitive();
        assertTrue(equal.isDisabledIfValueIsNull());
        assertFalse(equal.isCaseSensitive());
        
        EmptinessAwareRestriction in = in().disabledIfValueIsNull().disableIfEmpty();
        assertTrue(in.isDisabledIfValueIsNull());
        assertTrue(in.isDisabledIfValueIsEmpty());
        
        ExampleRestriction example = example().disabledIfValueIsNull().enableLike();
        assertTrue(example.isDisabledIfValueIsNull());
        assertTrue(example.isLikeEnabled());
    }
    
}
