package cn.calvafen.player;

public final class R {

   private R() {}

   public static final class attr {

      public static final int vpFullScreenGestureViewLayoutRes = 2130903505;
      public static final int vpVideoControllerViewLayoutRes = 2130903506;
      public static final int vpVideoErrorViewLayoutRes = 2130903507;
      public static final int vpVideoHeaderViewLayoutRes = 2130903508;
      public static final int vpVideoThumbViewLayoutRes = 2130903509;

      private attr() {}
   }

   public static final class color {

      public static final int vp_bottom_controller_text_color = 2131034302;
      public static final int vp_error_text_color = 2131034303;
      public static final int vp_fullscreen_att_progress_color = 2131034304;
      public static final int vp_fullscreen_att_seekbar_color = 2131034305;
      public static final int vp_fullscreen_att_seekbar_progress_color = 2131034306;
      public static final int vp_fullscreen_seek_current_text_color = 2131034307;
      public static final int vp_fullscreen_seek_total_text_color = 2131034308;
      public static final int vp_seek_background_color = 2131034309;
      public static final int vp_seek_buffering_color = 2131034310;
      public static final int vp_seek_progress_color = 2131034311;
      public static final int vp_seek_thumb_normal_color = 2131034312;
      public static final int vp_seek_thumb_press_color = 2131034313;
      public static final int vp_video_title_color = 2131034314;

      private color() {}
   }

   public static final class dimen {

      public static final int vp_bottom_controller_height = 2131099832;
      public static final int vp_bottom_padding = 2131099833;
      public static final int vp_bottom_progress_bar_height = 2131099834;
      public static final int vp_error_margin = 2131099835;
      public static final int vp_error_padding_horizontal = 2131099836;
      public static final int vp_error_padding_vertical = 2131099837;
      public static final int vp_error_radius = 2131099838;
      public static final int vp_error_text_size = 2131099839;
      public static final int vp_fullscreen_lock_margin = 2131099840;
      public static final int vp_fullscreen_seek_bar_margin = 2131099841;
      public static final int vp_fullscreen_seek_icon_margin_bottom = 2131099842;
      public static final int vp_fullscreen_seek_icon_margin_top = 2131099843;
      public static final int vp_fullscreen_seek_text_size = 2131099844;
      public static final int vp_fullscreen_seek_view_width = 2131099845;
      public static final int vp_fullscreen_volume_margin = 2131099846;
      public static final int vp_fullscreen_volume_padding_bottom = 2131099847;
      public static final int vp_fullscreen_volume_padding_top = 2131099848;
      public static final int vp_fullscreen_volume_progress_width = 2131099849;
      public static final int vp_fullscreen_volume_width = 2131099850;
      public static final int vp_seek_height = 2131099851;
      public static final int vp_seek_padding_horizontal = 2131099852;
      public static final int vp_seek_padding_vertical = 2131099853;
      public static final int vp_seek_radius = 2131099854;
      public static final int vp_seek_thumb_size = 2131099855;
      public static final int vp_small_window_back_margin = 2131099856;
      public static final int vp_small_window_back_size = 2131099857;
      public static final int vp_video_header_view_height = 2131099858;
      public static final int vp_video_header_view_padding = 2131099859;
      public static final int vp_video_play_button_size = 2131099860;
      public static final int vp_video_title_text_size = 2131099861;

      private dimen() {}
   }

   public static final class drawable {

      public static final int vp_bottom_controller_bg = 2131165414;
      public static final int vp_bottom_controller_seek_progress_drawable = 2131165415;
      public static final int vp_bottom_controller_seek_thumb = 2131165416;
      public static final int vp_error_text_bg = 2131165417;
      public static final int vp_fullscreen_attr_progress_bg = 2131165418;
      public static final int vp_fullscreen_attr_progress_vertical = 2131165419;
      public static final int vp_fullscreen_back = 2131165420;
      public static final int vp_ic_brightness = 2131165421;
      public static final int vp_ic_fast_back = 2131165422;
      public static final int vp_ic_fast_forward = 2131165423;
      public static final int vp_ic_fullscreen = 2131165424;
      public static final int vp_ic_fullscreen_back_normal = 2131165425;
      public static final int vp_ic_fullscreen_back_pressed = 2131165426;
      public static final int vp_ic_fullscreen_lock = 2131165427;
      public static final int vp_ic_fullscreen_unlocked = 2131165428;
      public static final int vp_ic_loading = 2131165429;
      public static final int vp_ic_minimize = 2131165430;
      public static final int vp_ic_pause_normal = 2131165431;
      public static final int vp_ic_pause_pressed = 2131165432;
      public static final int vp_ic_play_normal = 2131165433;
      public static final int vp_ic_play_pressed = 2131165434;
      public static final int vp_ic_replay_normal = 2131165435;
      public static final int vp_ic_replay_pressed = 2131165436;
      public static final int vp_ic_small_window_back_normal = 2131165437;
      public static final int vp_ic_small_window_back_pressed = 2131165438;
      public static final int vp_ic_volume = 2131165439;
      public static final int vp_loading_selector = 2131165440;
      public static final int vp_pause_selector = 2131165441;
      public static final int vp_play_selector = 2131165442;
      public static final int vp_replay_selector = 2131165443;
      public static final int vp_seek_thumb_normal = 2131165444;
      public static final int vp_seek_thumb_pressed = 2131165445;
      public static final int vp_small_window_back_selector = 2131165446;
      public static final int vp_video_header_view_bg = 2131165447;

      private drawable() {}
   }

   public static final class id {

      public static final int vp_fullscreen_lock = 2131231289;
      public static final int vp_small_window_view_id = 2131231291;
      public static final int vp_video_bottom_controller_view = 2131231292;
      public static final int vp_video_bottom_progress = 2131231293;
      public static final int vp_video_brightness = 2131231294;
      public static final int vp_video_brightness_icon = 2131231295;
      public static final int vp_video_brightness_progressbar = 2131231296;
      public static final int vp_video_change_progress_bar = 2131231297;
      public static final int vp_video_change_progress_current = 2131231298;
      public static final int vp_video_change_progress_icon = 2131231299;
      public static final int vp_video_change_progress_total = 2131231300;
      public static final int vp_video_change_progress_view = 2131231301;
      public static final int vp_video_fullScreen_back = 2131231302;
      public static final int vp_video_fullscreen = 2131231303;
      public static final int vp_video_loading = 2131231304;
      public static final int vp_video_play = 2131231305;
      public static final int vp_video_play_time = 2131231306;
      public static final int vp_video_seek_progress = 2131231307;
      public static final int vp_video_small_window_back = 2131231308;
      public static final int vp_video_surface_container = 2131231309;
      public static final int vp_video_title = 2131231310;
      public static final int vp_video_total_time = 2131231311;
      public static final int vp_video_volume = 2131231312;
      public static final int vp_video_volume_icon = 2131231313;
      public static final int vp_video_volume_progressbar = 2131231314;

      private id() {}
   }

   public static final class layout {

      public static final int vp_fullscreen_gesture_view = 2131361949;
      public static final int vp_layout_bottom_controller = 2131361950;
      public static final int vp_layout_play_error = 2131361951;
      public static final int vp_layout_video_header = 2131361952;
      public static final int vp_layout_videoplayer = 2131361953;

      private layout() {}
   }

   public static final class string {

      public static final int vp_click_retry = 2131624066;
      public static final int vp_load_failed = 2131624067;
      public static final int vp_no_network = 2131624068;
      public static final int vp_no_url = 2131624069;
      public static final int vp_time_0 = 2131624070;

      private string() {}
   }

   public static final class styleable {

      public static final int[] VideoPlayerView = new int[]{2130903505, 2130903506, 2130903507, 2130903508, 2130903509};
      public static final int VideoPlayerView_vpFullScreenGestureViewLayoutRes = 0;
      public static final int VideoPlayerView_vpVideoControllerViewLayoutRes = 1;
      public static final int VideoPlayerView_vpVideoErrorViewLayoutRes = 2;
      public static final int VideoPlayerView_vpVideoHeaderViewLayoutRes = 3;
      public static final int VideoPlayerView_vpVideoThumbViewLayoutRes = 4;

      private styleable() {}
   }
}
