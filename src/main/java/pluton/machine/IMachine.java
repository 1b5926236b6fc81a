/*
 * Declares what a machine offers: drawing power, its configuration, and steps to process, activate
 * and produce.
 */
package pluton.machine;

public interface IMachine 
{
	static final double PULL = 0.25;
	static final double ACTIVE_PULL = 5.0;
	static final double HEAT_RATE = 5.0;
	
	public double pull(double... draws);
	public MachineConfiguration configuration();
	
	public void process();
	public void activate();
	public boolean produce();
}
