/*
 * Inherits all members of VersionInfo and adds none.
 */
package engage.smartoffice.model.version;

public class VersionResponse extends engage.smartoffice.data.model.version.VersionInfo {
}
