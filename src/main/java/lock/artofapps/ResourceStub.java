/*
 * Declares an empty final class with no fields or methods.
 */
package lock.artofapps;

public final class ResourceStub {}
