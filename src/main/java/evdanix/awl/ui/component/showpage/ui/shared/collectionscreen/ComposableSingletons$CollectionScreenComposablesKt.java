/*
 * Holds two composable lambdas built once when the class loads. Each one wraps a singleton lambda
 * under a fixed key. lambda_2 draws lambda_1 inside its Surface, so the getters hand out these
 * shared instances instead of new ones.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$CollectionScreenComposablesKt {
    public static final ComposableSingletons$CollectionScreenComposablesKt INSTANCE = new ComposableSingletons$CollectionScreenComposablesKt();
    /**
     * These fields are public, static and not final, so they can be reassigned. lambda_2's key
     * matches the trace key used inside its body.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(2004824230,
            false, ComposableSingletons$CollectionScreenComposablesKt$1.INSTANCE);
    public static Function3<Boolean, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1639296803,
            false, ComposableSingletons$CollectionScreenComposablesKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$awl_show_page_ctvRelease() {
        return lambda_1;
    }

    public final Function3<Boolean, Composer, Integer, Unit> getLambda_2$awl_show_page_ctvRelease() {
        return lambda_2;
    }
}
