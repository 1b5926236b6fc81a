/*
 * Holds a machine's input, output and heat counts plus its electrical values. The constructor is
 * private, so instances come only from the two static factory methods.
 */
package pluton.machine;

public class MachineConfiguration
{
	private int inputs, outputs, heat;
	private double voltage, resistance, power, capacity, energy;
	
	private MachineConfiguration()
	{}
	
	public static MachineConfiguration createLogicalConfiguration()
	{
		MachineConfiguration config = new MachineConfiguration();
		
		
		
		return config;
	}
	
	public static MachineConfiguration createElectricalConfiguration(double voltage, double power) 
	{
		MachineConfiguration config = new MachineConfiguration();
		
		
		
		return config;
	}
}
