/*
 * Holds the text, link and pictures for one share, all in public fields set directly.
 */
package com.brarerio.vgmap.data;

import java.util.List;

public class ShareInfoData {
    public String title;
    public String summary;
    public String shareUrl;
    public String logoUrl;
    public List<String> picList;
}
