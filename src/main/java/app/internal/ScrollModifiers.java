/*
 * Compose helpers that remember a saveable scroll state and attach it to a modifier for vertical
 * scrolling.
 */
package app.internal;

import androidx.compose.foundation.ScrollingLayoutElement;
import kotlin.jvm.functions.Function0;

public abstract class ScrollModifiers {
   public static final app.background.ScrollState rememberScrollState(p1.Composer composer) {
      Object[] inputs = new Object[0];
      p5.Saver saver = app.background.ScrollState.SAVER;
      // The factory is remembered in the composition and rebuilt only on first composition or when
      // changed(0) reports a change. It is then handed to rememberSaveable with SAVER so the state
      // survives state saving.
      boolean changed = composer.changed(0);
      Object factory = composer.rememberedValue();
      if (changed || factory == p1.ComposerEmpty.EMPTY) {
         factory = new app.background.ScrollStateInit(0, 2);
         composer.updateRememberedValue(factory);
      }

      return (app.background.ScrollState) Remember.rememberSaveable(inputs, saver, (Function0) factory, composer, 0, 4);
   }

   public static app.job.Modifier verticalScroll(app.job.Modifier modifier, app.background.ScrollState state) {
      return androidx.compose.foundation.a_2.g(modifier, state, x0.Orientation.Vertical, true, null, state.scrollableState, true, null)
         .then(new ScrollingLayoutElement(state));
   }
}
