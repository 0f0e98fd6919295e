#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build folder as $1: unpacks the AARs that Maven copied
# to $1/aar, puts their classes on the class path ($1/classes), and links their res/ with the
# app's by Debian's aapt into $1/resources.ap_, writing the libraries' R classes to
# $1/generated-sources/r. The app's own R.java is checked in, so aapt's copy of it is dropped.
set -euo pipefail
cd "$(dirname "$0")"
target=$1
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$unpacked/lib-ids/values"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt1 wants <item type="id"> for ids in values, and no format on android: attributes.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Layouts that name an @id/ before any layout defines it link once every library id is declared.
{
  echo '<resources>'
  cat "$unpacked"/*/R.txt | awk '$2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'
} > "$unpacked/lib-ids/values/ids.xml"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$unpacked/lib-ids" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
rm "$gen/com/welvinix/domelipa_wallpaper/R.java"
