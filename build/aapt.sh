#!/usr/bin/env bash
# Resources step of the build (run by Maven in generate-sources): unpacks each AAR, puts its classes on
# the classpath (androidx.test ones on the test classpath only), then compiles the app's resources and
# every AAR's res/ with Debian's aapt into R.java (one R class per package) and a resources apk, and
# tells Robolectric where the manifest, the resources apk and the assets are.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aars" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

for file in "$out"/aar-files/*.aar; do
    dir=$out/aars/$(basename "$file" .aar)
    [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done

res=(-S "$root/src/main/res")
packages=()
for aar in "$out"/aars/*/; do
    case "$(basename "$aar")" in
        androidx.test*) dest=$out/test-classes ;;
        *) dest=$out/classes ;;
    esac
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        res+=(-S "$aar"res)
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
        [ -n "$package" ] && packages+=("$package")
    fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    ${extra:+--extra-packages "$extra"}

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=ru.sytetix.dialog
PROPS
