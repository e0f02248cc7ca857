// Stand-in for the maker's app framework (not served): kind of a media file.
package stark.common.basic.constant;

public enum FileType { IMAGE, VIDEO }
