/*
 * Holds the online-class video reply. Unlike the other replies it has no status code, only a list
 * of entries, each with a video address, a title and an image.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import java.util.List;

/**
 * 在线课堂视频
 */
public class VideoBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String video;
        private String title;
        private String img;

        public String getVideo() {
            return video;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
