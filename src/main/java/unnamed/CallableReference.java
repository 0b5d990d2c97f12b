/*
 * Base of callable references: it stores the receiver, the declaring class, the name and the JVM
 * signature, and getOwner turns the class into a Kotlin package or class container through
 * kotlin.jvm.internal.Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * kotlin.jvm.internal.CallableReference with its fields open to subclasses (FunctionReference,
 * PropertyBase). Without kotlin-reflect the reference is its own reflected form.
 */
public abstract class CallableReference implements Descriptor {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public Descriptor reflected;

    protected CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public KDeclarationContainer getOwner() {
        // With no declaring class there is no container to report; otherwise isTopLevel picks a
        // package container over a class.
        if (owner == null) {
            return null;
        }
        return isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

    public Descriptor computeReflected() {
        return this;
    }
}
