/*
 * Provides an AND combinator over a list of predicates, with element-wise equality, a combined
 * hash and a readable form such as And(a,b). apply stops at the first false component. equals
 * walks both component sequences in step, and toString joins the component strings with the shared
 * Joiner's comma.
 */
package app.predicate;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class Predicates {

    public static final Joiner joiner = new Joiner();

    public static final class AndPredicate<T> implements Predicate<T>, Serializable {
        private static final long serialVersionUID = 0;
        public final Iterable<? extends Predicate<? super T>> components;

        /**
         * The list reference is stored as given, so later changes to that list change this
         * predicate.
         */
        public AndPredicate(List list) {
            this.components = list;
        }

        /**
         * This constructor always throws a NullPointerException through throw null, so it never
         * produces an instance.
         */
        public AndPredicate() {
            throw null;
        }

        @Override
        public final boolean apply(T obj) {
            // An empty component list yields true. Evaluation stops at the first false, so later
            // components are not called.
            Iterator<? extends Predicate<? super T>> it = this.components.iterator();
            while (it.hasNext()) {
                if (!it.next().apply(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof AndPredicate) {
                AndPredicate andPredicate = (AndPredicate) obj;
                Iterable<? extends Predicate<? super T>> iterable = this.components;
                Iterable<? extends Predicate<? super T>> iterable2 = andPredicate.components;
                Joiner joiner = Predicates.joiner;
                Iterator<? extends Predicate<? super T>> it = iterable.iterator();
                Iterator<? extends Predicate<? super T>> it2 = iterable2.iterator();
                // Equality is positional: the two predicates are equal only if the lengths match
                // and each pair is equal, so And(a,b) is not equal to And(b,a).
                while (it.hasNext()) {
                    if (!it2.hasNext() || !it.next().equals(it2.next())) {
                        return false;
                    }
                }
                // Any element left over in the other sequence means it is longer, so the two are
                // not equal.
                return !it2.hasNext();
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Iterator<? extends Predicate<? super T>> it = this.components.iterator();
            // Starts from all one bits and ANDs in each component hash, so an empty list hashes to
            // -1. For example, hashes 6 and 3 give -1 & 6 & 3 = 2.
            int i = -1;
            while (it.hasNext()) {
                i &= it.next().hashCode();
            }
            return i;
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("And(");
            Joiner joiner = Predicates.joiner;
            Iterable<? extends Predicate<? super T>> iterable = this.components;
            joiner.getClass();
            StringBuilder sb = new StringBuilder();
            try {
                Iterator<? extends Predicate<? super T>> it = iterable.iterator();
                // The separator goes only between items, so one component prints as And(x) and
                // none prints as And().
                if (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) it.next().toString());
                    while (it.hasNext()) {
                        ((Appendable) sb).append((CharSequence) joiner.separator);
                        ((Appendable) sb).append((CharSequence) it.next().toString());
                    }
                }
                return b.append(sb.toString()).append(")").toString();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
