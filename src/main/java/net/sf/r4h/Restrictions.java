/*
 * Builds query restrictions. Each static factory wraps one Type value in a Restriction, or in a
 * subclass that carries extra flags. CaseAwareRestriction adds case sensitivity to the comparison
 * and LIKE types. EmptinessAwareRestriction adds a skip-when-empty flag to IN and NOT_IN.
 * ExampleRestriction holds the matching options for EXAMPLE. Every flag starts unset and is set by
 * a chained method that changes the object and returns it. The subclasses override
 * disabledIfValueIsNull with a narrower return type, so a chain keeps its subtype.
 */
package net.sf.r4h;

import java.io.Serializable;

public final class Restrictions implements Serializable {
    
    private static final long serialVersionUID = -7038123173749667155L;
    
    /**
     * Package-private, so code outside this package cannot name a Type and gets one only through
     * the factories below.
     */
    enum Type {
        
        LESS,
        LESS_OR_EQUAL,
        EQUAL,
        NOT_EQUAL,
        GREATER_OR_EQUAL,
        GREATER,
        LIKE,
        ILIKE,
        IN,
        NOT_IN,
        IS_EMPTY,
        NOT_EMPTY,
        IS_NULL,
        NOT_NULL,
        SIZE_LESS,
        SIZE_LESS_OR_EQUAL,
        SIZE_EQUAL,
        SIZE_GREATER_OR_EQUAL,
        SIZE_GREATER,
        PROPERTY_LESS,
        PROPERTY_LESS_OR_EQUAL,
        PROPERTY_EQUAL,
        PROPERTY_GREATER_OR_EQUAL,
        PROPERTY_GREATER,
        EXAMPLE
        
    }
    
    public static class Restriction implements Serializable {
        
        private static final long serialVersionUID = -293845708751983797L;
        
        /**
         * Set once in the constructor; it is null only when the private no-arg constructor is
         * used.
         */
        private final Type type;
        
        /**
         * Starts false, is set only by disabledIfValueIsNull, and nothing clears it.
         */
        private boolean disabledIfValueIsNull;
        
        private Restriction() {
            this(null);
        }
        
        public boolean isDisabledIfValueIsNull() {
            return disabledIfValueIsNull;
        }
        
        /**
         * Changes this instance and returns it; each subclass overrides this only to narrow the
         * return type.
         */
        public Restriction disabledIfValueIsNull() {
            disabledIfValueIsNull = true;
            return this;
        }
        
        private Restriction(Type type) {
            this.type = type;
        }
        
        /**
         * Package-private, so only code in this package can read which comparison a restriction
         * holds.
         */
        Type getType() {
            return type;
        }
        
    }
    
    /**
     * The comparison factories and like return CaseAwareRestriction, so
     * equal().caseInsensitive().disabledIfValueIsNull() still has that type at the end of the
     * chain.
     */
    public static CaseAwareRestriction less() {
        return new CaseAwareRestriction(Type.LESS);
    }
    
    public static CaseAwareRestriction lessOrEqual() {
        return new CaseAwareRestriction(Type.LESS_OR_EQUAL);
    }
    
    public static CaseAwareRestriction equal() {
        return new CaseAwareRestriction(Type.EQUAL);
    }
    
    public static CaseAwareRestriction notEqual() {
        return new CaseAwareRestriction(Type.NOT_EQUAL);
    }
    
    public static CaseAwareRestriction greaterOrEqual() {
        return new CaseAwareRestriction(Type.GREATER_OR_EQUAL);
    }
    
    public static CaseAwareRestriction greater() {
        return new CaseAwareRestriction(Type.GREATER);
    }
    
    public static CaseAwareRestriction like() {
        return new CaseAwareRestriction(Type.LIKE);
    }
    
    /**
     * Returns a plain Restriction, so caseInsensitive cannot be chained after ilike.
     */
    public static Restriction ilike() {
        return new Restriction(Type.ILIKE);
    }
    
    /**
     * in and notIn are the only factories that return EmptinessAwareRestriction, whose constructor
     * accepts just these two types.
     */
    public static EmptinessAwareRestriction in() {
        return new EmptinessAwareRestriction(Type.IN);
    }
    
    public static EmptinessAwareRestriction notIn() {
        return new EmptinessAwareRestriction(Type.NOT_IN);
    }
    
    /**
     * From here to propertyGreater the factories return plain Restriction, whose only option is
     * disabledIfValueIsNull.
     */
    public static Restriction isEmpty() {
        return new Restriction(Type.IS_EMPTY);
    }
    
    public static Restriction notEmpty() {
        return new Restriction(Type.NOT_EMPTY);
    }
    
    public static Restriction isNull() {
        return new Restriction(Type.IS_NULL);
    }
    
    public static Restriction notNull() {
        return new Restriction(Type.NOT_NULL);
    }
    
    public static Restriction sizeLess() {
        return new Restriction(Type.SIZE_LESS);
    }
    
    public static Restriction sizeLessOrEqual() {
        return new Restriction(Type.SIZE_LESS_OR_EQUAL);
    }
    
    public static Restriction sizeEqual() {
        return new Restriction(Type.SIZE_EQUAL);
    }
    
    public static Restriction sizeGreaterOrEqual() {
        return new Restriction(Type.SIZE_GREATER_OR_EQUAL);
    }
    
    public static Restriction sizeGreater() {
        return new Restriction(Type.SIZE_GREATER);
    }
    
    public static Restriction propertyLess() {
        return new Restriction(Type.PROPERTY_LESS);
    }
    
    public static Restriction propertyLessOrEqual() {
        return new Restriction(Type.PROPERTY_LESS_OR_EQUAL);
    }
    
    public static Restriction propertyEqual() {
        return new Restriction(Type.PROPERTY_EQUAL);
    }
    
    public static Restriction propertyGreaterOrEqual() {
        return new Restriction(Type.PROPERTY_GREATER_OR_EQUAL);
    }
    
    public static Restriction propertyGreater() {
        return new Restriction(Type.PROPERTY_GREATER);
    }
    
    /**
     * The ExampleRestriction constructor is private, so this factory is the only way to get one
     * from outside its class.
     */
    public static ExampleRestriction example() {
        return new ExampleRestriction();
    }
    
    public static class CaseAwareRestriction extends Restriction {
        
        private static final long serialVersionUID = 5556311249131241169L;
        
        /**
         * Starts true; caseInsensitive sets it to false, and no method sets it back.
         */
        private boolean caseSensitive = true;
        
        private CaseAwareRestriction() {
            this(null);
        }
        
        private CaseAwareRestriction(Type type) {
            super(type);
        }
        
        public CaseAwareRestriction caseInsensitive() {
            this.caseSensitive = false;
            return this;
        }
        
        public boolean isCaseSensitive() {
            return caseSensitive;
        }
        
        @Override
        public CaseAwareRestriction disabledIfValueIsNull() {
            // The cast holds because the superclass method returns this, which is this subclass
            // instance.
            return (CaseAwareRestriction) super.disabledIfValueIsNull();
        }
        
    }
    
    public static class EmptinessAwareRestriction extends Restriction {
        
        private static final long serialVersionUID = 4091181099917296199L;
        
        private boolean disabledIfEmpty = false;
        
        /**
         * super runs first, then the type is checked: new EmptinessAwareRestriction(Type.LIKE)
         * throws IllegalArgumentException, and so does a null type, since null matches neither IN
         * nor NOT_IN.
         */
        public EmptinessAwareRestriction(Type type) {
            super(type);
            
            if (type != Type.IN && type != Type.NOT_IN) {
                throw new IllegalArgumentException("Only IN and NOT_IN restrictions are supported");
            }
            
        }
        
        /**
         * Sets the flag that isDisabledIfValueIsEmpty reports; once set, nothing clears it.
         */
        public EmptinessAwareRestriction disableIfEmpty() {
            this.disabledIfEmpty = true;
            return this;
        }
        
        public boolean isDisabledIfValueIsEmpty() {
            return disabledIfEmpty;
        }
        
        @Override
        public EmptinessAwareRestriction disabledIfValueIsNull() {
            return (EmptinessAwareRestriction) super.disabledIfValueIsNull();
        }
        
    }
    
    public static class ExampleRestriction extends Restriction {
        
        private static final long serialVersionUID = -6029638181078542427L;
        
        /**
         * All four options start false, are set only by their matching method and are never
         * cleared, so a chain such as example().ignoreCase().enableLike() just adds options.
         */
        private boolean isLikeEnabled;
        
        private boolean areZeroesExcluded;
        
        private boolean isCaseIgnored;
        
        private boolean isExcludeNone;
        
        /**
         * Fixes the type to EXAMPLE, so every instance reports that type.
         */
        private ExampleRestriction() {
            super(Type.EXAMPLE);
        }
        
        public ExampleRestriction ignoreCase() {
            isCaseIgnored = true;
            return this;
        }
        
        public ExampleRestriction enableLike() {
            isLikeEnabled = true;
            return this;
        }
        
        public ExampleRestriction excludeZeroes() {
            areZeroesExcluded = true;
            return this;
        }
        
        public ExampleRestriction excludeNone() {
            isExcludeNone = true;
            return this;
        }
        
        public boolean isLikeEnabled() {
            return isLikeEnabled;
        }
        
        public boolean areZeroesExcluded() {
            return areZeroesExcluded;
        }
        
        public boolean isCaseIgnored() {
            return isCaseIgnored;
        }
        
        public boolean isExcludeNone() {
            return isExcludeNone;
        }
        
        @Override
        public ExampleRestriction disabledIfValueIsNull() {
            // The cast holds because the superclass returns this, so
            // example().excludeZeroes().disabledIfValueIsNull() stays an ExampleRestriction.
            return (ExampleRestriction) super.disabledIfValueIsNull();
        }
        
    }
    
}
