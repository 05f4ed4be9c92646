/*
 * Server endpoint URLs, each built by appending a path to BASE_URL: upload credentials, play-info
 * lookup and video registration.
 */
package brarerio.android.alivideo.constant;

public interface Constant {
    String BASE_URL="https://api.videoapp.example/";
    String APP_GET_ACCESS_AUTH=BASE_URL+"code/appMapCreateUploadVideo";
    String APP_GET_VIDEO_URL=BASE_URL+"code/appMapGetPlayInfo";
    String APP_SAVE_ORG_USER_VIDEO=BASE_URL+"code/registerVideoInfo";
}
