package com.game.rummy7777;

// The data-binding compiler would write this class: one id per binding variable of the layouts,
// as DataBinderMapperImpl's InnerBrLookup names them.
public class BR {
  public static final int _all = 0;

  public static final int dataItem = 1;

  public static final int dataModel = 2;
}
