package app.guide.lifecycle;

import app.base.common.BR;

/** The binding classes' name for {@link BR}: the same ids, with {@code all} for {@code _all}. */
public class BindingVariables extends BR {
  public static final int all = _all;
}
