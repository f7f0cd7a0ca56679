// Stand-in for Firebase's ComponentFactory: builds a component from its dependencies.
package components;

import injection.ComponentLookup;

public interface ComponentCreator {
    Object getComponents(ComponentLookup lookup);
}
