/*
 * Holds one alias string; AliasInfoReader builds it only when one exists.
 */
package app.push.core.model;

public class AliasInfo {
    public String alias;

    public AliasInfo(String alias) {
        this.alias = alias;
    }
}
