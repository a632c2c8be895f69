/*
 * A composable taking a Boolean. When it is true, it draws a full-size transparent Surface whose
 * content is lambda_1 from the singletons holder; when it is false, it emits nothing. Change flags
 * in the int argument decide whether the composer can skip the body, and trace calls wrap the body
 * when tracing is active.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$CollectionScreenComposablesKt$2 extends Lambda implements Function3<Boolean, Composer, Integer, Unit> {
    /**
     * The holder wraps this single instance to build lambda_2.
     */
    public static final ComposableSingletons$CollectionScreenComposablesKt$2 INSTANCE = new ComposableSingletons$CollectionScreenComposablesKt$2();

    ComposableSingletons$CollectionScreenComposablesKt$2() {
        super(3);
    }

    /**
     * Unboxes and delegates. A null Boolean or Integer throws on unboxing.
     */
    @Override
    public Unit invoke(Boolean boolValueOf, Composer composer, Integer num) {
        invoke(boolValueOf.booleanValue(), composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z, Composer composer, int i) {
        // If the bits under mask 14 are clear, the composer is asked whether z changed, and 4 is
        // ORed in if so, 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changed(z) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports
        // skipping.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1639296803, i, -1, "evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.ComposableSingletons$CollectionScreenComposablesKt.lambda-2.<anonymous> (CollectionScreenComposables.kt:180)");
            }
            if (z) {
                SurfaceKt.Surface_F_jzlyU(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, Color.Companion.getTransparent_0d7_KjU(), 0L, null, 0.0f, ComposableSingletons$CollectionScreenComposablesKt.INSTANCE.getLambda_1$awl_show_page_ctvRelease(), composer, 1573254, 58);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
