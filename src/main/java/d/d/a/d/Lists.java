package d.d.a.d;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class Lists {

    private Lists() {
    }

    /**
     * A new list with mapper applied to each item, in order.
     */
    public static <A, B> List<B> map(List<A> list, Func1<? super A, ? extends B> mapper) {
        List<B> result = new ArrayList<>(list.size());
        for (A item : list) {
            result.add(mapper.call(item));
        }
        return result;
    }
}
