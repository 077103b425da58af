package ad;

public interface a_2<R> extends qc.a_2<R> {
    R b();
}
