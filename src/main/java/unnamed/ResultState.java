package unnamed;

/**
 * Constant order sets ordinal() and values() order; reordering changes both.
 */
public enum ResultState {
    /**
     * 预备
     */
    Ready(),
    /*
     * 未准备好
     */
    NotReady(),
    /**
     * 完成
     */
    Done(),
    /**
     * 失败
     */
    Failed()
}
