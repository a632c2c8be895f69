/*
 * Declares the disk check; true means too little free space and stops validation.
 */
package ca.zenvazo.lib.bond.offline.validator;

public interface ValidateFreeDiskSpace {

    boolean hasInsufficientFreeDiskSpace();
}
