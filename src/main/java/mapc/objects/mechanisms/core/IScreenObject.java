/*
 * Default accessors that pass a tile's graphic and fuel scales through unchanged.
 */
package mapc.objects.mechanisms.core;

public interface IScreenObject {

    default double getGraphicScale(MechanismTileEntity tileEntity) {
        return tileEntity.getGraphicScale();
    }

    default double getFuelScale(MechanismTileEntity tileEntity) {
        return tileEntity.getFuelScale();
    }
}
