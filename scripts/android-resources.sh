#!/usr/bin/env bash
# Android build steps Maven has no plug-in for, run by the pom at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes into
# target/classes, where javac and surefire see them), makes R for the app and every AAR with
# resources, and the resource apk, with Debian's aapt, then writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/assets"

res=(-S src/main/res)
pkgs=()
for aar in "$T"/aar/*.aar; do
    dir="${aar%.aar}"
    mark="$T/classes/.$(basename "$dir").unpacked"
    if [ ! -f "$mark" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            # An umbrella AAR has an empty classes.jar: unzip exits 11 on it.
            [ -f "$jar" ] && { unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
        done
        touch "$mark"
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

stamp="$T/resources.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$T/aar" -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
    rm -rf "$T/generated-sources/r"/*
    extra=$(IFS=:; echo "${pkgs[*]}")
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
        "${res[@]}" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
    touch "$stamp"
fi

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.valvovio.www.shengdiannursingplatform
EOF
