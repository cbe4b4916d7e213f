package cn.pririrex.www.entities;

/**
 * The splash config: type -1 asks for an SDK ad from sdkList, 1 for the image in its sizes.
 */
public class SplashAdInfo {

    private int type;
    private int[] sdkList;
    private String image;
    private int[] sizes;

    public int getType() {
        return type;
    }

    public int[] getSdkList() {
        return sdkList;
    }

    public String getImage() {
        return image;
    }

    public int[] getSizes() {
        return sizes;
    }
}
