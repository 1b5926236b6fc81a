/*
 * Exposes a format's container of integer-valued properties, keyed by FormatProperty.
 */
package pluton.format;

public interface IIntegralFormatPropertyContainerProvider {
	
	FormatPropertyContainer<Integer> integralContainer();

}
