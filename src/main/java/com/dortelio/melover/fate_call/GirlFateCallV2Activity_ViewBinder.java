/*
 * Gives ButterKnife a factory that builds a GirlFateCallV2Activity_ViewBinding for a given
 * activity and view source.
 */
package com.dortelio.melover.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallV2Activity_ViewBinder
  implements ViewBinder<GirlFateCallV2Activity>
{
  public Unbinder bind(Finder finder, GirlFateCallV2Activity target, Object source)
  {
    return new GirlFateCallV2Activity_ViewBinding<>(target, finder, source);
  }
}
