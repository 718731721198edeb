/*
 * Firebase registrar processor that rebuilds each registrar's component list. It swaps the factory
 * of every named component for one that creates the instance inside a trace section named after
 * that component. Unnamed components pass through unchanged, and list order is kept.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class TraceWrappingRegistrar implements ComponentRegistrarProcessor {

    private static Object runInTrace(final String name, Component component, ComponentContainer container) {
        Object res;
        try {
            Tracing.beginSection(name);

            res = component.getFactory().create(container);
        } finally {
            // Running in finally closes the section even when the factory throws, so begin and end
            // calls stay paired.
            Tracing.endSection();
        }
        return res;
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List list = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Named components get a factory that runs inside a trace section
                final Component component2 = component;
                component = component.withFactory(
                        componentContainer -> TraceWrappingRegistrar.runInTrace(name, component2, componentContainer));
            }
            list.add(component);
        }
        return list;
    }
}
