package com.valvovio.www.sharelibrary;

public final class R {
   private R() {}

   public static final class string {

      public static final int app_name = 2131623967;

      private string() {}
   }
}
