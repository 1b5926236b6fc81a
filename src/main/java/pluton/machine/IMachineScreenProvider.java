/*
 * Declares an empty marker interface with no members to implement.
 */
package pluton.machine;

public interface IMachineScreenProvider
{
}
