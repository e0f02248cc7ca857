package flc.ast.fragment;

/**
 * The videos tab: the pictures tab over the device's videos.
 */
public class VideoFragment extends PicFragment {

    @Override
    protected int getMediaType() {
        return 2;
    }
}
