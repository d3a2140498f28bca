package registry;

import core.DefaultModule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Module registry is a container used to register modules.
 */
public class ModuleRegistry {

    /**
     * Retrieves a builder to create a module registry.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    public final Collection<Object> modules;
    private final Collection<Object> unmodifiableModules;

    private ModuleRegistry(Builder builder) {
        // Unmodifiable views, not copies: later changes to the builder's sets show through, and
        // registries built from one builder share contents.
        this.modules = Collections.unmodifiableCollection(Builder.moduleSetOf(builder));
        this.unmodifiableModules = Collections.unmodifiableCollection(Builder.extraSetOf(builder));
    }

    /**
     * Builder used to collect and create a @see {@link ModuleRegistry}
     */
    public static class Builder {

        private final Set<Object> moduleSet = new HashSet<>();
        private final Set<Object> extraSet = new HashSet<>();

        /**
         * Build a module registry with the registered modules so far.
         * 
         * @return module registry
         */
        public ModuleRegistry build() {
            return new ModuleRegistry(this);
        }

        /**
         * Raw Set type, so callers receive unchecked elements.
         */
        static Set moduleSetOf(Builder builder) {
            return builder.moduleSet;
        }

        static Set extraSetOf(Builder builder) {
            return builder.extraSet;
        }

        private Builder() {
            // Every builder starts with a DefaultModule in the extra set, not in the module set.
            extraSet.add(new DefaultModule());
        }
    }
}
