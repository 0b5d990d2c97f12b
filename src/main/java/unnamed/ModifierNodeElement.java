/*
 * Element that creates a RegisteredNode bound to a NodeRegistry. On update it moves the node from
 * its old registry's nodes to this element's registry.
 */
package unnamed;

final class RegistryNodeElement extends NodeElementBase {
    public final NodeRegistry key;

    public RegistryNodeElement(NodeRegistry registry) {
        this.key = registry;
    }

    @Override
    public final ElementNode create() {
        // create only records the registry, and the node joins the registry's nodes on a later
        // update.
        RegisteredNode delegatingNode = new RegisteredNode();
        delegatingNode.registry = this.key;
        return delegatingNode;
    }

    @Override
    public final void update(ElementNode node) {
        RegisteredNode delegatingNode = (RegisteredNode) node;
        // Move the node from its previous registry to the current one
        NodeRegistry previous = delegatingNode.registry;
        if (previous != null) {
            previous.nodes.remove(delegatingNode);
        }

        NodeRegistry current = this.key;
        if (current != null) {
            current.nodes.add(delegatingNode);
        }
        delegatingNode.registry = current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegistryNodeElement)) return false;

        final RegistryNodeElement element = (RegistryNodeElement) o;
        // Equality and hash depend only on the registry, so two elements holding the same registry
        // are equal.
        return Objects2.areEqual(key, element.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

}
