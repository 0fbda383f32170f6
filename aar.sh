#!/bin/sh
# Run by the build (pom.xml) with the path of every AAR it depends on. Maven puts no AAR on a class
# path: this unpacks each AAR's classes into target/classes, then has aapt link src/main/res with
# every AAR's res into target/app.apk and make R for the app and for each AAR's package.
set -e
out=target/aar
rm -rf "$out"
mkdir -p "$out" target/classes target/generated-sources/r
res="-S src/main/res"
packages=
for aar in "$@"; do
  dir="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # aapt takes an id only as <item type="id" .../>, not as aapt2's <id .../>.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $dir/res"
  fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "${packages#:}" -F target/app.apk
