/*
 * Builds the list adapter delegate for app rows by joining four function objects: a predicate that
 * claims AppItem entries, a factory that yields a LayoutInflater for the parent, a binding
 * inflater for the row layout, and the holder setup that installs the row binder. All but the
 * predicate are shared singleton instances.
 */
package terra.svcapp.magic.svc_fragments.black_flow.apps_manager;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.functions.Function3;

import items.AppListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppDelegates {
    
    public static final AdapterDelegate<List<AppListItem>> createAppsDelegate() {
        final AppFilterPredicate predicate = new AppFilterPredicate();
        final ParentLayoutInflater parentInflater = ParentLayoutInflater.INSTANCE;
        final BindingInflater bindingInflater = BindingInflater.INSTANCE;
        final AppDelegateBinder binder = AppDelegateBinder.INSTANCE;
        
        // Argument order follows the library constructor: row binding inflater, item predicate,
        // holder setup, then the parent-to-LayoutInflater factory.
        return new DslViewBindingListAdapterDelegate<>(
            bindingInflater,
            predicate,
            binder,
            parentInflater
        );
    }
    
    // Lets the delegate handle only app items of the list
    private static final class AppFilterPredicate extends Lambda implements Function3 {
        @Override
        public Object invoke(Object item, Object list, Object index) {
            return invoke(item, (List) list, ((Number) index).intValue());
        }

        public final Boolean invoke(Object item, List list, int index) {
            // The list and index are only null-checked or ignored; the decision rests on the
            // item's type alone.
            Intrinsics.checkNotNullParameter(list, "list");
            return item instanceof SvcAppsManagerWorkBlack.AppItem;
        }

        public AppFilterPredicate() {
            super(3);
        }
    }
}
