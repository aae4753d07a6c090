/*
 * Stand-in for the host map application's request wrapper (the host program is not part of this
 * project): a request over a data source whose answer is parsed into the model it creates.
 */
package unnamed;

public abstract class DataWrapper {

    protected final DataSource source;

    public DataWrapper(DataSource source) {
        this.source = source;
    }

    public abstract JsonModel createModel();
}
