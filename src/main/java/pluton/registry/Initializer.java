/*
 * Declares a single-method functional interface, so an initialization step can be written as a
 * lambda.
 */
package pluton.registry;

@FunctionalInterface
public interface Initializer
{
	public void initialize();
}
